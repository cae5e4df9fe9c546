/*
 * Lists the kinds of ticket the networking models distinguish.
 */
package de.eldemex.wohinduwillst.networking.models

enum class TicketType {
    DeutschlandTicket,
    ImportedTicket,
    OmnitiqTicket
}
