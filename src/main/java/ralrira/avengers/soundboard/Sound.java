package ralrira.avengers.soundboard;

/**
 * One button of the board: the text it shows and the raw clip it plays.
 */
public class Sound {
	private String description;
	private int soundResourceId;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSoundResourceId() {
		return soundResourceId;
	}

	public void setSoundResourceId(int soundResourceId) {
		this.soundResourceId = soundResourceId;
	}
}
