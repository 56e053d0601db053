/*
 * Room entity for mood entries, rebuilt through its constructor and given its id through setId.
 * RecordEmojiDao reads one day's entries by date, ordered by time.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A mood and body-feeling entry: the mood (emojiName), the symptom (personName) and the photo
 * paths joined by commas (emojiUrl).
 */
@Entity
public class RecordEmojiBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * getLiveDataByDate matches this as exact text, so every writer must format the day the same
     * way.
     */
    private String date;
    private String emojiName;
    private String personName;
    private String emojiUrl;
    /**
     * Orders a day's entries, latest first.
     */
    private long time;

    public RecordEmojiBean(String date, String emojiName, String personName, String emojiUrl, long time) {
        this.date = date;
        this.emojiName = emojiName;
        this.personName = personName;
        this.emojiUrl = emojiUrl;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    /**
     * Room writes the generated id back through here when it reads a row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getEmojiName() {
        return emojiName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public long getTime() {
        return time;
    }
}
