package de.eldemex.wohinduwillst;

/**
 * This class is responsible for triggering data binding generation.
 */
public class DataBindingTriggerClass {}
