package ir.tapsell.sdk;

/** Stand-in for the Tapsell ad SDK's show options: it keeps what its setters get. */
public class TapsellShowOptions {
    public boolean backDisabled, immersiveMode, showDialog;
    public int rotationMode;
    public String warnBackPressedDialogMessage, warnBackPressedDialogPositiveButtonText,
            warnBackPressedDialogNegativeButtonText, backDisabledToastMessage;

    public void setBackDisabled(boolean backDisabled) {
        this.backDisabled = backDisabled;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public void setRotationMode(int rotationMode) {
        this.rotationMode = rotationMode;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setWarnBackPressedDialogMessage(String message) {
        warnBackPressedDialogMessage = message;
    }

    public void setWarnBackPressedDialogPositiveButtonText(String text) {
        warnBackPressedDialogPositiveButtonText = text;
    }

    public void setWarnBackPressedDialogNegativeButtonText(String text) {
        warnBackPressedDialogNegativeButtonText = text;
    }

    public void setBackDisabledToastMessage(String message) {
        backDisabledToastMessage = message;
    }
}
