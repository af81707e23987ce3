package cn.gundam.sdk.shell.open;

/**
 * Stand-in for the UC game SDK, a sign-in and billing service not rebuilt here: the game's
 * parameters for initSdk.
 */
public class ParamInfo {

    private int gameId;
    private UCOrientation orientation;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return "gameId=" + gameId + " orientation=" + orientation;
    }
}
