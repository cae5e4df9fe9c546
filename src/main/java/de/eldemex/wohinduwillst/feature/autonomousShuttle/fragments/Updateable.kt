package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState

/**
 * Interface for elements that can be updated
 */
interface Updateable {
    /**
     * Update the element
     *
     * @param newState New state
     */
    fun updateState(newState: VehicleState)
}
