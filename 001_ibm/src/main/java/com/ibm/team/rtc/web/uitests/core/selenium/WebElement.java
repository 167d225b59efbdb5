/*
 * Wraps a Selenium element together with the driver wrapper that found it. Most delegated calls go
 * through getWebElement, which first switches the driver back to its remembered window. The
 * visibility, enabled and selected checks report a stale element as false. Find methods wrap their
 * results with the same driver, and click scrolls the element into view before clicking. The
 * nested Dimension and Point classes copy width and height, or x and y, from Selenium values into
 * ints, and compare by those ints only.
 */
package com.ibm.team.rtc.web.uitests.core.selenium;

import com.ibm.team.rtc.web.uitests.core.internal.SeleniumUtils;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;

/**
 * A {@link org.openqa.selenium.WebElement} wrapper that will automatically set the window handle
 * of the parent WebDriver.
 *
 */
public class WebElement extends SearchContext {

    /**
     * Equality and hash use only the copied width and height, not the wrapped Selenium object.
     */
    public static class Dimension {

        private final org.openqa.selenium.Dimension dimension;
        private final int width;
        private final int height;

        public Dimension(org.openqa.selenium.Dimension dimension) {
            this.dimension = dimension;
            width = this.dimension.getWidth();
            height = this.dimension.getHeight();
        }

        /**
         * Creates a matching Selenium Dimension, so both constructors leave the wrapped object and
         * the copied ints in agreement.
         */
        public Dimension(int width, int height) {
        	dimension = new org.openqa.selenium.Dimension(width, height);
        	this.width = width;
        	this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public boolean equals(Object o) {
            if(!(o instanceof Dimension))
                return false;

            Dimension other = (Dimension) o;
            if(other.width==width && other.height==height)
                return true;
            else
                return false;
        }

        @Override
        public int hashCode() {
            // The + binds tighter than <<, so this computes width << (12 + height). Java uses only
            // the low five bits of the shift distance. For example, (3, 2) gives 3 << 14 = 49152.
            // Equal dimensions always give equal hashes.
            return width<<12 + height;
        }

        @Override
        public String toString() {
            return String.format("(%d, %d)", width, height);
        }

    }

    /**
     * x and y are not final because move rewrites them.
     */
    public static class Point {
        private final org.openqa.selenium.Point point;
        private int x;
        private int y;

        public Point(org.openqa.selenium.Point point) {
            this.point = point;
            x = this.point.getX();
            y = this.point.getY();
        }

        public Point(int x, int y) {
        	point = new org.openqa.selenium.Point(x, y);
        	this.x = x;
        	this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void move(int x, int y) {
            // Writes the public fields of the wrapped Selenium Point, then the cached copies, so
            // both hold the new coordinates.
            point.x = x; // We notify the real point
            point.y = y; // We notify the real point
            this.x = x; // We update the local cache
            this.y = y; // We update the local cache
        }

        /**
         * Leaves this point unchanged and returns a new one. For example, (10, 20).moveBy(5, -5)
         * gives (15, 15).
         */
        public Point moveBy(int dx, int dy) {
            return new Point(x+dx, y+dy);
        }

        @Override
        public boolean equals(Object o) {
            if(!(o instanceof Point))
                return false;

            Point other = (Point) o;
            if(other.x==x && other.y==y)
                return true;
            else
                return false;
        }

        @Override
        public int hashCode() {
            // Same precedence as Dimension.hashCode: x << (12 + y). For example, (1, 0) gives
            // 4096.
            return x<<12 + y;
        }

        @Override
        public String toString() {
            return String.format("(%d, %d)", x, y);
        }

    }

    final WebDriver driver;
    final org.openqa.selenium.WebElement element;
    /**
     * Holds the last non-null size that was read. It stays null until getSize first gets a value.
     */
    private Dimension size;
    /**
     * Holds the last non-null location that was read, in the same way as size.
     */
    private Point location;

    WebElement(WebDriver driver, org.openqa.selenium.WebElement element) {
        this.driver = driver;
        this.element = element;
    }

    /**
     * Get the underlying {@link org.openqa.selenium.WebElement}. The window handle of the parent
     * WebDriver is not set, so use this with caution.
     *
     * @return The underlying {@link org.openqa.selenium.WebElement}
     */
    @Deprecated
    public org.openqa.selenium.WebElement getElement() {
        return element;
    }

    public WebDriver getDriver() {
    	return driver;
    }

    /***************************************************************************
     * Helper
     **************************************************************************/

    private org.openqa.selenium.WebElement getWebElement() {
        driver.setWindowHandle();
        return element;
    }

    /***************************************************************************
     * Wrap of all public methods of WebElement
     **************************************************************************/

    public boolean isStale() {
        // isDisplayed is used only as a probe. Only StaleElementReferenceException counts as
        // stale; any other exception propagates to the caller.
        try {
            getWebElement().isDisplayed();
        } catch (StaleElementReferenceException e) {
        	return true;
        }
        return false;
    }

    /**
     * A stale element reads as not displayed, so callers cannot tell an element that is gone from
     * one that is hidden.
     */
    public boolean isDisplayed() {
        try {
			return getWebElement().isDisplayed();
		} catch (StaleElementReferenceException e) {
			return false;
		}
    }

    public boolean isEnabled() {
        try {
			return getWebElement().isEnabled();
		} catch (StaleElementReferenceException e) {
			return false;
		}
    }

    public boolean isSelected() {
        try {
			return getWebElement().isSelected();
		} catch (StaleElementReferenceException e) {
			return false;
		}
    }

    public String getAttribute(String attributeName) {
        return getWebElement().getAttribute(attributeName);
    }

    /**
     * True only if every given name appears as a token of the class attribute; with no names at
     * all it is true. The attribute is split on single spaces, so "btn  primary" gives "btn", ""
     * and "primary", and "primary" still matches. A missing class attribute gives no tokens, so
     * any name makes the result false.
     */
    public boolean hasCSSClass(String... classNames) {
        String classAttribute = getWebElement().getAttribute("class");
        String[] allCSSClasses = null;
        if (classAttribute != null) {
            allCSSClasses = classAttribute.split(" ");
        } else {
            allCSSClasses = new String[] {};
        }
        for(String className : classNames) {
            boolean hasClass = false;
            for(String cssClass : allCSSClasses) {
                if(className.equals(cssClass)) {
                    hasClass = true;
                    break;
                }
            }
            if(!hasClass)
                return false;
        }
        return true;
    }

    public String innerHTML() {
        return getWebElement().getAttribute("innerHTML");
    }

    public Dimension getSize() {
        // If the driver returns null, the previously cached size is returned, or null if none was
        // ever read.
        org.openqa.selenium.Dimension dimension = getWebElement().getSize();
        if (dimension != null) {
            this.size = new Dimension(dimension);
        }
        return this.size;
    }

    public Point getLocation() {
        // The same caching rule as getSize: a null point leaves the last known location in place.
        org.openqa.selenium.Point point = getWebElement().getLocation();
        if (point != null) {
            this.location = new Point(point);
        }
        return this.location;
    }

    public WebElement clear() {
        getWebElement().clear();
        return this;
    }

    public WebElement sendKeys(CharSequence... keysToSend) {
        getWebElement().sendKeys(keysToSend);
        return this;
    }

    /**
     * Same as {@link #sendKeys(CharSequence...)}.
     */
    public WebElement type(CharSequence... keysToSend) {
    	getWebElement().sendKeys(keysToSend);
    	return this;
    }

    public WebElement submit() {
        getWebElement().submit();
        return this;
    }

    public WebElement click() {
        // Always first scroll element into view
        SeleniumUtils.scrollElementIntoView(getDriver(), this, false);
        getWebElement().click();
        return this;
    }

    public WebElement findFirst(By by) throws NoSuchElementException {
        // Search in a NoSuchElementException safe way for prettier error
        try {
            // The search is scoped to this element's subtree. The found element shares this
            // element's driver wrapper.
            org.openqa.selenium.WebElement seleniumElement = getWebElement().findElement(by.by);
            if (seleniumElement == null) {
            	throw new NoSuchElementException("No element found on WebElement <" + toString() + "> for By <" + by.toString() + ">"); // define own error
            }
            return new WebElement(driver, seleniumElement);
        } catch (NoSuchElementException e) {
			// Expected error, just rethrow with more details and pretty error message
        	throw new NoSuchElementException("No element found on WebElement <" + toString() + "> for By <" + by.toString() + ">"); // define own error
        }
    }

    /**
     * Picks the last match inside this element. For example, with four matches it returns index 3.
     */
    public WebElement findLast(By by) throws NoSuchElementException {
        List<org.openqa.selenium.WebElement> seleniumElements = getWebElement().findElements(by.by);
        if (seleniumElements.size() < 1) {
            throw new NoSuchElementException("No element found on WebElement <" + toString() + "> for By <" + by.toString() + ">"); // define own error
        }
        return new WebElement(driver, seleniumElements.get(seleniumElements.size() - 1));
    }

    public WebElement findElement(By by) throws NoSuchElementException {
        List<org.openqa.selenium.WebElement> seleniumElements = getWebElement().findElements(by.by);
        if (seleniumElements.size() < 1) {
            throw new NoSuchElementException("No element found on WebElement <" + toString() + "> for By <" + by.toString() + ">");
        }
        // More than one match is only reported on stderr, and the first match is returned.
        if (seleniumElements.size() > 1) {
        	System.err.println("WebElement <" + toString() + "> By <" + by.toString() + "> Expects 1 element, but got " + seleniumElements.size() + ".");
        }
        return new WebElement(driver, seleniumElements.get(0));
    }

    /**
     * An empty list means no matches; nothing is thrown.
     */
    public List<WebElement> findElements(By by) {
        List<org.openqa.selenium.WebElement> seleniumElements = getWebElement().findElements(by.by);
        List<WebElement> elements = new ArrayList<WebElement>(seleniumElements.size());
        for (org.openqa.selenium.WebElement seleniumElement : seleniumElements) {
            elements.add(new WebElement(driver, seleniumElement));
        }
        return elements;
    }

    public String getText() {
        return getWebElement().getText();
    }

    public String getCssValue(String propertyName) {
        return getWebElement().getCssValue(propertyName);
    }

    public String getTagName() {
        return getWebElement().getTagName();
    }

    /***************************************************************************
     * Overridden public methods of Object
     **************************************************************************/

    @Override
    public String toString() {
        // Both methods go through getWebElement, so even printing or hashing switches the driver
        // to its window. equals is not overridden, so two wrappers are equal only if they are the
        // same object.
        return getWebElement().toString();
    }

    @Override
    public int hashCode() {
        return getWebElement().hashCode();
    }

}
