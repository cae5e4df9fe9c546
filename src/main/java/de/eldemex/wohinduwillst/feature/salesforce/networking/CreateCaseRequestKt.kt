@file:JvmName("CreateCaseRequestKt")

package de.eldemex.wohinduwillst.feature.salesforce.networking

// Display labels for the case categories, in the same order as caseCategories
fun getCaseCategoriesStrings() = arrayListOf(
    "Frage zum Deutschland-Ticket",
    "Technisches Problem in der App",
    "Zahlungsproblem",
    "Sonstiges",
)

/**
 * Picklist values sent as chosenCategory, matched by index to caseCategoriesStrings. Keep both
 * lists the same length and order.
 */
fun getCaseCategories() = arrayListOf(
    "Picklist1",
    "Picklist2",
    "Picklist3",
    "Picklist4",
)
