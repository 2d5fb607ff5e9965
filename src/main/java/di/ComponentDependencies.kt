package di

/** Marks a component whose getters other components depend on. */
interface ComponentDependencies
