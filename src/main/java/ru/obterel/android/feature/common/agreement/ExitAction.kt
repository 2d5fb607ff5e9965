/*
 * Wraps a Cicerone Router so that invoking the action calls its exit.
 */
package ru.obterel.android.feature.common.agreement

import com.github.terrakok.cicerone.Router

internal class ExitAction(
  private val receiver: Router,
) : Function0<Unit> {
  override operator fun invoke(): Unit = receiver.exit()
}
