package unnamed

/** Maps the exchanges of a loaded exchange list page to the exchanges tab's rows. */
interface ExchangeItemMapper {
    fun mapItems(exchanges: List<*>): List<ExchangeItem>
}
