package com.ZalvaVik.VidyutJamwalDialogues.GetterSetter;

/**
 * One row of the dialogue list: its title, which is also the key of the dialogue it opens.
 */
public class RowLyricsGetterSetter {

    private String title;

    public RowLyricsGetterSetter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
