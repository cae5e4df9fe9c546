/*
 * Holds no state beyond what BaseViewModel supplies for the update feature.
 */
package de.eldemex.wohinduwillst.feature.update

import de.eldemex.wohinduwillst.feature.home.BaseViewModel

class UpdateViewModel : BaseViewModel()
