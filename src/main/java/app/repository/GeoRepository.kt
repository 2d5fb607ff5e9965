package app.repository

import app.api2.GeoApi

/** Addresses, delivery prices and the device's location: the methods of [GeoApi]. */
interface GeoRepository : GeoApi
