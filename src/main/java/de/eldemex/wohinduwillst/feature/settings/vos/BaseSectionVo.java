/*
 * Base of the settings sections. The adapter gives it the plain section row unless it is a
 * PushSectionVo.
 */
package de.eldemex.wohinduwillst.feature.settings.vos;

/**
 * One section of the settings list. Stored as JSON with the other sections; the title is set
 * from the string resources each time the settings are loaded.
 */
public class BaseSectionVo {

    public String title;
}
