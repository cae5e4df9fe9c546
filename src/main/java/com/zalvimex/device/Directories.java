/*
 * Holds one directory path string for each named storage location, as a plain data object. Values
 * arrive either all at once through the package-private constructor or one at a time through the
 * setters. The getters return them unchanged: nothing is checked, normalized or resolved, so a
 * null or empty path stays as given.
 */
package com.zalvimex.device;

class Directories extends Base {
    /**
     * All fields stay null after the no-argument constructor, which assigns nothing.
     */
    private String
            alarmsDir,
            dcimDir,
            documentsDir,
            downloadsDir,
            moviesDir,
            musicDir,
            notificationsDir,
            picturesDir,
            podcastsDir,
            ringtonesDir,
            externalStorageDir;

    public Directories() {

    }

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped paths. Callers must
     * keep this exact order, which puts the external storage path last, after ringtones, and not
     * fifth as in the getter order.
     */
    Directories(String _alarmsDir, String _dcimDir, String _documentsDir, String _downloadsDir, String _moviesDir, String _musicDir, String _notificationDir,
                String _picturesDir, String _podcastsDir, String _ringtonesDir, String _externalStorageDir) {

        this.alarmsDir = _alarmsDir;
        this.dcimDir = _dcimDir;
        this.documentsDir = _documentsDir;
        this.downloadsDir = _downloadsDir;
        this.moviesDir = _moviesDir;
        this.musicDir = _musicDir;
        this.notificationsDir = _notificationDir;
        this.picturesDir = _picturesDir;
        this.podcastsDir = _podcastsDir;
        this.ringtonesDir = _ringtonesDir;
        this.externalStorageDir = _externalStorageDir;
    }


    /**
     * The getters and setters read and write the fields directly, with no validation. A later
     * setter call overwrites whatever the constructor stored.
     */
    public String getAlarmsDir() {
        return alarmsDir;
    }

    public String getDcimDir() {
        return dcimDir;
    }

    public String getDocumentsDir() {
        return documentsDir;
    }

    public String getDownloadsDir() {
        return downloadsDir;
    }

    public String getExternalStorageDir() {
        return externalStorageDir;
    }

    public String getMoviesDir() {
        return moviesDir;
    }

    public String getMusicDir() {
        return musicDir;
    }

    public String getNotificationsDir() {
        return notificationsDir;
    }

    public String getPicturesDir() {
        return picturesDir;
    }

    public String getPodcastsDir() {
        return podcastsDir;
    }

    public String getRingtonesDir() {
        return ringtonesDir;
    }

    public void setAlarmsDir(String alarmsDir) {
        this.alarmsDir = alarmsDir;
    }

    public void setDcimDir(String dcimDir) {
        this.dcimDir = dcimDir;
    }

    public void setDocumentsDir(String documentsDir) {
        this.documentsDir = documentsDir;
    }

    public void setDownloadsDir(String downloadsDir) {
        this.downloadsDir = downloadsDir;
    }

    public void setExternalStorageDir(String externalStorageDir) {
        this.externalStorageDir = externalStorageDir;
    }

    public void setMoviesDir(String moviesDir) {
        this.moviesDir = moviesDir;
    }

    public void setMusicDir(String musicDir) {
        this.musicDir = musicDir;
    }

    public void setNotificationsDir(String notificationsDir) {
        this.notificationsDir = notificationsDir;
    }

    public void setPicturesDir(String picturesDir) {
        this.picturesDir = picturesDir;
    }

    public void setPodcastsDir(String podcastsDir) {
        this.podcastsDir = podcastsDir;
    }

    public void setRingtonesDir(String ringtonesDir) {
        this.ringtonesDir = ringtonesDir;
    }
}
