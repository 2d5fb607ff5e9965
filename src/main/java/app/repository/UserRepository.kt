package app.repository

import app.api2.UserApi

/** The user, login and profile: the methods of [UserApi]. */
interface UserRepository : UserApi
