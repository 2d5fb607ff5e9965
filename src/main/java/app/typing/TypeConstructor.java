/*
 * Declares what a type constructor exposes: its type parameters, built-ins, supertypes and
 * classifier descriptor, and whether it is denotable. refine yields a constructor for a given
 * TypeSubstitution, and it extends DeclarationDescriptor, so it can also serve as a declaration.
 */
package app.typing;

import java.util.Collection;
import java.util.List;

import builtins.KotlinBuiltInsHolder;
import app.compare.TypeSubstitution;
import declarations.DeclarationDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

public interface TypeConstructor extends DeclarationDescriptor {
    List<TypeParameterDescriptor> getParameters();

    KotlinBuiltInsHolder getBuiltIns();

    Collection<KotlinType> getSupertypes();

    TypeConstructor refine(TypeSubstitution substitution);

    ClassifierDescriptor getDeclarationDescriptor();

    boolean isDenotable();
}
