package de.eldemex.wohinduwillst.feature.database.wrappers
