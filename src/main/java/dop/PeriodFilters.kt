/*
 * Models the values the sales period filter works with. FilterPeriod subclasses carry past and
 * next EstablishmentData and a label. PeriodChipItem wraps a period, a text or an attendance
 * creator as a chip with an id and a mutable enabled flag. SalesItem's nested marker interfaces
 * sort the chips into header, sale and footer.
 */
package dop

/**
 * A period of the sales filter: the last and the next week, two weeks or month around today, or a
 * chosen period, each with the label of its default choice ([SalesOfDay] builds them).
 * A chosen period is the [HoursText] of the period that it was built for.
 */
sealed class FilterPeriod(establishmentData: EstablishmentData? = null) : HoursText(establishmentData) {
    class Week(val past: EstablishmentData, val next: EstablishmentData, val label: String) : FilterPeriod()

    class TwoWeeks(val past: EstablishmentData, val next: EstablishmentData, val label: String) : FilterPeriod()

    class Month(val past: EstablishmentData, val next: EstablishmentData, val label: String) : FilterPeriod()

    /**
     * Only Custom passes establishment data to HoursText: past when it is set, otherwise next, and
     * null when both are null. Week, TwoWeeks and Month always leave it null.
     */
    class Custom(val past: EstablishmentData?, val next: EstablishmentData?, val label: String) : FilterPeriod(past ?: next)
}

/**
 * A chip of the sales period filter: its id, whether it is [enabled], and the
 * period, text or attendance item it stands for. [SalesView] names the same chips as the header
 * (text), sale (attendance) and footer (period) [SalesItem]s.
 */
sealed class PeriodChipItem(val id: Int, var enabled: Boolean) : SalesItem {
    /**
     * Each subclass fixes its SalesItem role: a Period chip is always a footer, Text a header and
     * AttendanceCreator a sale.
     */
    class Period(id: Int, enabled: Boolean, val period: FilterPeriod) : PeriodChipItem(id, enabled), SalesItem.Footer

    class Text(id: Int, enabled: Boolean, val text: String) : PeriodChipItem(id, enabled), SalesItem.Header

    class AttendanceCreator(id: Int, enabled: Boolean, val creator: AttendanceScheduleItem.Creator) :
        PeriodChipItem(id, enabled), SalesItem.Sale
}

/** The sales filter's chips ([PeriodChipItem]) by their place in a [SalesView]. */
interface SalesItem {
    interface Header : SalesItem

    interface Sale : SalesItem

    interface Footer : SalesItem
}

/** The attendance item of the sales filter. */
class AttendanceScheduleItem {
    /** How the attendance chip is made; [DEFAULT] is the one the filter shows. */
    enum class Creator { DEFAULT }
}
