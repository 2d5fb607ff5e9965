package app.model

data class StopListSubjectModel(
    val stopList:List<ShippingCalculator>,
    val cartIsEmpty:Boolean
)
