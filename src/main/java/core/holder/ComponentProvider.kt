package core.holder

/** A screen that supplies the DI component of the screens nested in it: the same as [Provider]. */
typealias ComponentProvider<C> = Provider<C>
