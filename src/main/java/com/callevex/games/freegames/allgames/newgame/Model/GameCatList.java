/*
 * Carries ten string fields for one game entry (id, title, cover image, related, published, views,
 * category, summary, ad status and ad position) and implements Android Parcelable so it can be
 * written into a Parcel and rebuilt from one, for example as an Intent extra. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the hook Android uses to reach that constructor. No field is parsed or validated, so
 * numeric-looking values such as views stay strings.
 */
package com.callevex.games.freegames.allgames.newgame.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameCatList implements Parcelable {
    String gamecatid;
    String gamecattitle;
    String gamecatcoverimage;
    String gamecatrelated;
    String gamecatpublished;
    String gamecatnewsviews;
    String gamecategory;
    String gamecatsummary;
    String gamecatadstatus;
    String gamecatadsposition;

    /**
     * Takes the ten values in the same order the Parcel methods use, and nothing is checked, so
     * nulls are stored as they are.
     */
    public GameCatList(String gamecatid, String gamecattitle, String gamecatcoverimage, String gamecatrelated, String gamecatpublished, String gamecatnewsviews, String gamecategory, String gamecatsummary, String gamecatadstatus, String gamecatadsposition) {
        this.gamecatid = gamecatid;
        this.gamecattitle = gamecattitle;
        this.gamecatcoverimage = gamecatcoverimage;
        this.gamecatrelated = gamecatrelated;
        this.gamecatpublished = gamecatpublished;
        this.gamecatnewsviews = gamecatnewsviews;
        this.gamecategory = gamecategory;
        this.gamecatsummary = gamecatsummary;
        this.gamecatadstatus = gamecatadstatus;
        this.gamecatadsposition = gamecatadsposition;
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them, so changing one side
     * without the other shifts values into the wrong fields; for example, swapping the first two
     * writes would put the title into gamecatid.
     */
    protected GameCatList(Parcel in) {
        gamecatid = in.readString();
        gamecattitle = in.readString();
        gamecatcoverimage = in.readString();
        gamecatrelated = in.readString();
        gamecatpublished = in.readString();
        gamecatnewsviews = in.readString();
        gamecategory = in.readString();
        gamecatsummary = in.readString();
        gamecatadstatus = in.readString();
        gamecatadsposition = in.readString();
    }

    /**
     * Android looks up this static field by name to unmarshal the type, and createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<GameCatList> CREATOR = new Creator<GameCatList>() {
        @Override
        public GameCatList createFromParcel(Parcel in) {
            return new GameCatList(in);
        }

        @Override
        public GameCatList[] newArray(int size) {
            // Allocates a typed array of the requested length with every entry left null.
            return new GameCatList[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ten strings in declaration order; Parcel.writeString accepts null, and
        // readString then returns null for that field.
        dest.writeString(gamecatid);
        dest.writeString(gamecattitle);
        dest.writeString(gamecatcoverimage);
        dest.writeString(gamecatrelated);
        dest.writeString(gamecatpublished);
        dest.writeString(gamecatnewsviews);
        dest.writeString(gamecategory);
        dest.writeString(gamecatsummary);
        dest.writeString(gamecatadstatus);
        dest.writeString(gamecatadsposition);
    }
    public String getGamecatid() {
        return gamecatid;
    }

    public void setGamecatid(String gamecatid) {
        this.gamecatid = gamecatid;
    }

    public String getGamecattitle() {
        return gamecattitle;
    }

    public void setGamecattitle(String gamecattitle) {
        this.gamecattitle = gamecattitle;
    }

    public String getGamecatcoverimage() {
        return gamecatcoverimage;
    }

    public void setGamecatcoverimage(String gamecatcoverimage) {
        this.gamecatcoverimage = gamecatcoverimage;
    }

    public String getGamecatrelated() {
        return gamecatrelated;
    }

    public void setGamecatrelated(String gamecatrelated) {
        this.gamecatrelated = gamecatrelated;
    }

    public String getGamecatpublished() {
        return gamecatpublished;
    }

    public void setGamecatpublished(String gamecatpublished) {
        this.gamecatpublished = gamecatpublished;
    }

    public String getGamecatnewsviews() {
        return gamecatnewsviews;
    }

    public void setGamecatnewsviews(String gamecatnewsviews) {
        this.gamecatnewsviews = gamecatnewsviews;
    }

    public String getGamecategory() {
        return gamecategory;
    }

    public void setGamecategory(String gamecategory) {
        this.gamecategory = gamecategory;
    }

    public String getGamecatsummary() {
        return gamecatsummary;
    }

    public void setGamecatsummary(String gamecatsummary) {
        this.gamecatsummary = gamecatsummary;
    }

    public String getGamecatadstatus() {
        return gamecatadstatus;
    }

    public void setGamecatadstatus(String gamecatadstatus) {
        this.gamecatadstatus = gamecatadstatus;
    }

    /**
     * Ad status and ad position are kept as raw strings, and any meaning given to them is decided
     * by callers.
     */
    public String getGamecatadsposition() {
        return gamecatadsposition;
    }

    public void setGamecatadsposition(String gamecatadsposition) {
        this.gamecatadsposition = gamecatadsposition;
    }

}
