package scopes

import collections.ScopeSet
import scope.Scope

// Adds to the receiver in place when it already is a LinkedHashSet, otherwise copies it first.
fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? =
    when {
        // An empty argument returns the receiver as it is, even when the receiver is null.
        collection.isEmpty() -> this
        // A null receiver returns the argument itself, not a copy.
        this == null -> collection
        this is LinkedHashSet -> this.apply { addAll(collection) }
        else -> LinkedHashSet(this).apply { addAll(collection) }
    }

/**
 * Drops nulls and Scope.Empty (by identity) and keeps the rest in a new ScopeSet.
 */
fun filterScopes(scopes: Iterable<Scope?>): ScopeSet<Scope> =
    scopes.fold(ScopeSet()) { result, scope ->
        if (scope != null && scope !== Scope.Empty) result.add(scope)
        result
    }
