package com.ibm.team.rtc.web.uitests.core.selenium;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link org.openqa.selenium.support.ui.Select} wrapper that will automatically set the window
 * handle of the parent WebDriver.
 *
 */
public class Select {

    /**
     * The wrapped element carries the driver used to restore the window before each call.
     */
    final WebElement element;
    final org.openqa.selenium.support.ui.Select select;

    public Select(WebElement element) {
        this.element = element;
        // The Selenium Select is built once from the raw element; it is not rebuilt if the element
        // goes stale.
        this.select = new org.openqa.selenium.support.ui.Select(element.element);
    }

    WebElement getElement() {
        return element;
    }

    /**
     * Get the underlying {@link org.openqa.selenium.support.ui.Select}. The window handle of the
     * parent WebDriver is not set, so use this with caution.
     *
     * @return The underlying {@link org.openqa.selenium.support.ui.Select}
     */
    @Deprecated
    public org.openqa.selenium.support.ui.Select getSelect() {
        return select;
    }

    /***************************************************************************
     * Helpers
     **************************************************************************/

    private org.openqa.selenium.support.ui.Select getSelectElement() {
        // The window is switched through the element's driver so the select acts in the window it
        // was found in.
        element.driver.setWindowHandle();
        return select;
    }

    /***************************************************************************
     * Wrap of all public methods of Select
     **************************************************************************/

    public WebElement getFirstSelectedOption() {
        // Returned options are wrapped with the same driver so they also switch windows before
        // use.
        return new WebElement(element.driver, getSelectElement().getFirstSelectedOption());
    }

    public Select selectByValue(String value) {
        getSelectElement().selectByValue(value);
        return this;
    }

    public Select selectByVisibleText(String text) {
        getSelectElement().selectByVisibleText(text);
        return this;
    }

    public List<WebElement> getOptions() {
        // The window is switched once, before the options are listed, not once per option.
        List<org.openqa.selenium.WebElement> seleniumElements = getSelectElement().getOptions();
        List<WebElement> elements = new ArrayList<WebElement>(seleniumElements.size());
        for (org.openqa.selenium.WebElement seleniumElement : seleniumElements) {
            elements.add(new WebElement(element.driver, seleniumElement));
        }
        return elements;
    }

}
