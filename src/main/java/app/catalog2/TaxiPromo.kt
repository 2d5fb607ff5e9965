/*
 * Plain holder for a taxi promotion's texts, button label and taxi price.
 */
package app.catalog2

class TaxiPromo(val title: String, val description: String, val buttonLabel: String, val taxiPrice: Int)
