package com.ibm.team.rtc.web.uitests.core.selenium;

/**
 * A {@link org.openqa.selenium.Alert} wrapper that will automatically set the window handle
 * of the parent WebDriver.
 *
 */
public class Alert {

    /**
     * Every call through this wrapper switches the parent driver to its remembered window first.
     */
    final WebDriver driver;
    final org.openqa.selenium.Alert alert;

    Alert(WebDriver driver, org.openqa.selenium.Alert alert) {
        this.driver = driver;
        this.alert = alert;
    }

    /**
     * Get the underlying {@link org.openqa.selenium.Alert}. The window handle of the parent
     * WebDriver is not set, so use this with caution.
     *
     * @return The underlying {@link org.openqa.selenium.Alert}
     */
    @Deprecated
    public org.openqa.selenium.Alert getAlert() {
        // No window switch happens here, so calls on the result may reach whichever window is
        // currently active.
        return alert;
    }

    /***************************************************************************
     * Helpers
     **************************************************************************/

    private org.openqa.selenium.Alert getAlertElement() {
        // An alert belongs to a window, so the driver must be on the right window before the alert
        // is used.
        driver.setWindowHandle();
        return alert;
    }

    /***************************************************************************
     * Wrap of all public methods of Alert
     **************************************************************************/

    public String getText() {
        return getAlertElement().getText();
    }

    public void accept() {
        getAlertElement().accept();
    }

    public void dismiss() {
        getAlertElement().dismiss();
    }

    /***************************************************************************
     * Overridden public methods of Object
     **************************************************************************/

    @Override
    public String toString() {
        return driver.toString();
    }

    @Override
    public int hashCode() {
        // Hashing and printing follow the driver, so alerts from the same driver collide in hash
        // codes.
        return driver.hashCode();
    }

}
