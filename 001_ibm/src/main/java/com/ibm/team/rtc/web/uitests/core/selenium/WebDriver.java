/*
 * Wraps a Selenium driver and remembers the window handle that was current when the wrapper was
 * built. Most calls go through getWebDriver, which switches back to that window first, so work
 * lands there even after focus moved elsewhere. Elements, element lists and alerts are returned as
 * this package's wrapper types that hold this object, so their own calls switch windows the same
 * way. The window-handle queries, quit and the Actions-based helpers use the raw driver without
 * switching.
 */
package com.ibm.team.rtc.web.uitests.core.selenium;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoAlertPresentException;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.remote.Augmenter;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * A {@link org.openqa.selenium.WebDriver} wrapper that will automatically set the window handle
 * of the parent WebDriver.
 *
 */
public class WebDriver extends SearchContext {

    final org.openqa.selenium.WebDriver driver;
    /**
     * Read once in the constructor and never changed. switchToWindow returns a new wrapper rather
     * than updating this one.
     */
    final String windowHandle;

    public WebDriver(org.openqa.selenium.WebDriver driver) {
        this.driver = driver;
        this.windowHandle = driver.getWindowHandle();
    }

    /**
     * The Alert, Select and WebElement wrappers call this before each call they pass on to
     * Selenium.
     */
    protected void setWindowHandle() {
        driver.switchTo().window(windowHandle);
    }

    /**
     * Get the underlying {@link org.openqa.selenium.WebDriver}. The window handle of this
     * WebDriver is not set, so use this with caution.
     *
     * @return The underlying {@link org.openqa.selenium.WebDriver}
     */
    @Deprecated
    public org.openqa.selenium.WebDriver getDriver() {
        return driver;
    }

    /***************************************************************************
     * Helper
     **************************************************************************/

    private org.openqa.selenium.WebDriver getWebDriver() {
        // Each routed call pays for a window switch. In return, a wrapper for one window can be
        // used after another wrapper has switched focus away.
        setWindowHandle();
        return driver;
    }

    /***************************************************************************
     * Method for handling URL
     **************************************************************************/

    public String getURL() {
        return getWebDriver().getCurrentUrl();
    }

    public void setURL(String url) {
        getWebDriver().get(url);
    }

    /***************************************************************************
     * Method for handling Alert
     **************************************************************************/

    public boolean hasAlert() {
        // Switching to the alert is used as a probe. NoAlertPresentException means there is none.
        // After a true result, the driver's focus is left on the alert.
        try {
            getWebDriver().switchTo().alert();
            return true;
        } catch (NoAlertPresentException e) {
        	return false;
        }
    }

    public Alert getAlert() {
        return new Alert(this, getWebDriver().switchTo().alert());
    }

    /***************************************************************************
     * Wrap of all public methods of SearchContext
     **************************************************************************/

    public WebElement findFirst(By by) throws NoSuchElementException {
        // Search in a NoSuchElementException safe way for prettier error
        try {
            // Selenium's findElement throws when nothing matches. The null check covers a driver
            // that returns null instead, and both paths give the same detailed message.
            org.openqa.selenium.WebElement seleniumElement = getWebDriver().findElement(by.by);
            if (seleniumElement == null) {
            	throw new NoSuchElementException("No element found on WebDriver <" + toString() + "> for By <" + by.toString() + ">"); // define own error
            }
            return new WebElement(this, seleniumElement);
        } catch (NoSuchElementException e) {
			// Expected error, just rethrow with more details and pretty error message
        	throw new NoSuchElementException("No element found on WebDriver <" + toString() + "> for By <" + by.toString() + ">"); // define own error
        }
    }

    /**
     * findElements returns an empty list instead of throwing, so emptiness is checked here. With
     * three matches, the element at index 2, the last in document order, is returned.
     */
    public WebElement findLast(By by) throws NoSuchElementException {
        List<org.openqa.selenium.WebElement> seleniumElements = getWebDriver().findElements(by.by);
        if (seleniumElements.size() < 1) {
            throw new NoSuchElementException("No element found on WebDriver <" + toString() + "> for By <" + by.toString() + ">"); // define own error
        }
        return new WebElement(this, seleniumElements.get(seleniumElements.size() - 1));
    }

    /**
     * Unlike Selenium's findElement, more than one match is not an error. The count is printed to
     * stderr and the first match is returned.
     */
    public WebElement findElement(By by) throws NoSuchElementException {
        List<org.openqa.selenium.WebElement> seleniumElements = getWebDriver().findElements(by.by);
        if (seleniumElements.size() < 1) {
            throw new NoSuchElementException("No element found on WebDriver <" + toString() + "> for By <" + by.toString() + ">");
        }
        if (seleniumElements.size() > 1) {
        	System.err.println("WebDriver <" + toString() + "> By <" + by.toString() + "> Expects 1 element, but got " + seleniumElements.size() + ".");
        }
        return new WebElement(this, seleniumElements.get(0));
    }

    /**
     * Returns an empty list, and throws nothing, when there are no matches.
     */
    public List<WebElement> findElements(By by) {
        List<org.openqa.selenium.WebElement> seleniumElements = getWebDriver().findElements(by.by);
        List<WebElement> elements = new ArrayList<WebElement>(seleniumElements.size());
        for (org.openqa.selenium.WebElement seleniumElement : seleniumElements) {
            elements.add(new WebElement(this, seleniumElement));
        }
        return elements;
    }

    /***************************************************************************
     * Wrap of all public methods of WebDriver
     **************************************************************************/

    public WebDriver refresh() {
        getWebDriver().navigate().refresh();
        return this;
    }

    public WebDriver forward() {
        getWebDriver().navigate().forward();
        return this;
    }

    public WebDriver back() {
        getWebDriver().navigate().back();
        return this;
    }

    /**
     * Works on the raw driver, because the remembered window is among those being closed. Each
     * failed close is swallowed so the remaining windows still get closed. Afterwards the wrapper
     * is returned, but the driver behind it has been quit.
     */
    public WebDriver quit() {
        // Quit all windows
        for(String windowHandle : driver.getWindowHandles()) {
        	try {
        		driver.switchTo().window(windowHandle).close();
        	} catch (Throwable e) {
        		// ignore
        	}
        }
        // Quit the driver
        try {
        	driver.quit();
        } catch (Throwable e) {
    		// ignore
    	}
        return this;
    }

    public boolean canTakeScreenshot() {
        // True only when getScreenshotDriver finds a usable driver. getScreenshot relies on that
        // result being non-null, so callers check this first.
        if (getScreenshotDriver() != null) {
            return true;
        }
        return false;
    }

    public byte[] getScreenshot() {
        return getScreenshotDriver().getScreenshotAs(OutputType.BYTES);
    }

    /**
     * A driver that already implements TakesScreenshot is used as is. A driver whose exact class
     * is RemoteWebDriver is augmented to gain that interface. Subclasses of RemoteWebDriver and
     * any other driver give null.
     */
    private TakesScreenshot getScreenshotDriver() {
        org.openqa.selenium.WebDriver driver = getWebDriver();
        TakesScreenshot result = null;
        if (driver instanceof TakesScreenshot) {
        	result = (TakesScreenshot)driver;
        } else if (driver.getClass() == RemoteWebDriver.class) {
        	result = (TakesScreenshot)new Augmenter().augment(driver);
        }
        return result;
    }

    public Object executeScript( String javascript, Object... args )
    {
    	org.openqa.selenium.WebDriver driver = getWebDriver();
        // The caller's args array is changed in place: wrapper objects are swapped for the raw
        // Selenium objects they hold. Other arguments pass through unchanged.
        for (int i = 0; i < args.length; i++) {
        	if (args[i] instanceof WebDriver) {
        		args[i] = ((WebDriver)args[i]).driver;
        	} else if (args[i] instanceof WebElement) {
        		args[i] = ((WebElement)args[i]).element;
        	}
        }
        // The cast assumes the driver implements JavascriptExecutor.
        return ((JavascriptExecutor)driver).executeScript(javascript,args);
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
        return driver.hashCode();
    }

    /***************************************************************************
     * Window management
     **************************************************************************/

    public String getWindowHandle() {
        return driver.getWindowHandle();
    }

    public Set<String> getWindowHandles() {
        return driver.getWindowHandles();
    }

    public WebDriver switchToWindow(String nameOrHandle) {
        // After the switch, the new wrapper's constructor reads the handle of the window just
        // selected. This wrapper keeps the handle it already had.
        return new WebDriver(driver.switchTo().window(nameOrHandle));
    }

    public WebDriver switchToFrame(WebElement frameWebElement) {
        // The frame switch comes after the window switch, so the frame is entered inside this
        // wrapper's window.
        getWebDriver().switchTo().frame(frameWebElement.element);
        return this;
    }

    public WebDriver switchToDefaultContent() {
        getWebDriver().switchTo().defaultContent();
        return this;
    }

    public void close() {
        getWebDriver().close();
    }

    /***************************************************************************
     * Utility methods
     **************************************************************************/

    public void pressKeys( CharSequence... keysToSend ) {
        // Sends keys to whatever currently has focus, without switching back to this wrapper's
        // window.
        new Actions(driver).sendKeys(keysToSend).perform();
    }

    /**
     * Moves the window to the screen origin and sizes it to 1600x900, so layout-dependent tests
     * see the same viewport.
     */
    public void normalize() {
        org.openqa.selenium.WebDriver driver = getWebDriver();
        driver.manage()
              .window()
              .setPosition(new org.openqa.selenium.Point(0, 0));
        driver.manage()
              .window()
              .setSize(new org.openqa.selenium.Dimension(1600, 900));
    }

    public void hoverElement( WebElement elementToHover ) {
        // Uses the raw driver without switching windows, then moves the pointer over the wrapped
        // element.
        new Actions(driver).moveToElement(elementToHover.element).perform();
    }

}
