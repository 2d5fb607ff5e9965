/*
 * Component contract that, alongside the parent and scoped roles, supplies a session's profile,
 * settings, locale source and decoded data.
 */
package app.network.session

import account.Profile
import account.Settings
import decoding.Decoded
import injection.ParentComponent
import injection.ScopedComponent

interface SessionComponent : ParentComponent, ScopedComponent {
    fun profile(): Profile
    fun settings(): Settings
    fun locale(): LocaleSource
    fun decoded() : Decoded
}
