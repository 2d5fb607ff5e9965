/*
 * Marks a context element that may carry a resolution scope, or null.
 */
package resolutionContext

import scopes.ResolutionScope

interface ScopedContext : ContextElement {
    val scope: ResolutionScope?
}
