package ir.tapsell.sdk;

/** Stand-in for the Tapsell ad SDK's show options: only the rotation mode is kept. */
public class TapsellShowOptions {
    public int rotationMode;

    public void setBackDisabled(boolean backDisabled) {
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void setRotationMode(int rotationMode) {
        this.rotationMode = rotationMode;
    }

    public void setShowDialog(boolean showDialog) {
    }

    public void setWarnBackPressedDialogMessage(String message) {
    }

    public void setWarnBackPressedDialogPositiveButtonText(String text) {
    }

    public void setWarnBackPressedDialogNegativeButtonText(String text) {
    }

    public void setBackDisabledToastMessage(String message) {
    }
}
