/*
 * Holds one battery reading as seven ints, a boolean and a string, set either all at once by the
 * nine-argument constructor or field by field through setters after the empty one. Nothing is
 * checked or converted, and every getter returns exactly the value stored.
 */
package com.zalvimex.device;

class Battery extends Base {

    /**
     * Leaves every int at 0, present false and technology null until the setters run.
     */
    public Battery() {

    }

    private int
            health,
            level,
            plugged,
            scale,
            status,
            temperature,
            voltage;

    private boolean
            present;

    private String
            technology;

    /**
     * The argument order differs from the field order: present comes fourth, between plugged and
     * scale. Callers must pass values in this order, or they land in the wrong fields without any
     * error.
     */
    Battery(int _health, int _level, int _plugged, boolean _present, int _scale, int _status,
            String _technology, int _temperature, int _voltage) {
        this.health = _health;
        this.level = _level;
        this.plugged = _plugged;
        this.present = _present;
        this.scale = _scale;
        this.status = _status;
        this.technology = _technology;
        this.temperature = _temperature;
        this.voltage = _voltage;
    }

    public int getHealth() {
        return health;
    }

    public int getLevel() {
        return level;
    }

    public int getPlugged() {
        return plugged;
    }

    public int getScale() {
        return scale;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public boolean isPresent() {
        return present;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }
}
