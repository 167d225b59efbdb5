/*
 * Turns the custom-attribute filter parameters of a paged search request into typed filter
 * objects, and holds query models for the extension entries that a caller sets later. The
 * constructor does all parsing. For each of the string, integer and time kinds, it drops null or
 * blank entries with RestUtils.removeEmptyElements and splits each entry on colons. It logs and
 * skips malformed entries, appending the rest to that kind's list. The extension accessors return
 * null until setExtensionQueryModels has been called.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ParamsCustomAttributes {

    private static final Log log = LogFactory.getLog(ParamsCustomAttributes.class);

    /**
     * Initialised here and never reassigned, so the getters never return null; a list is empty
     * when no entry of its kind parsed.
     */
    private List<CustomAttributeStringFilter> customAttributeStrFilters = new ArrayList<CustomAttributeStringFilter>();
    private List<CustomAttributeIntFilter> customAttributeIntFilters = new ArrayList<CustomAttributeIntFilter>();
    private List<CustomAttributeTimeFilter> customAttributeTimeFilters = new ArrayList<CustomAttributeTimeFilter>();

    private BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions;
    private BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions;
    private BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions;
    private BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions;

    public ParamsCustomAttributes(IPagedSearchRestService.PagedSearchParamWrapper commonParamWrapper) {

        // --- String (Text)
        String[] strCustomAttributes = RestUtils.removeEmptyElements(commonParamWrapper.strCustomAttributes);
        // removeEmptyElements returns null, not an empty array, when nothing non-blank remains, so
        // this check covers absent and all-blank parameters alike.
        if (null != strCustomAttributes) {

            for (String strFilter : strCustomAttributes) {

                // Only the first colon separates UUID from value, so the value may itself hold
                // colons: "abc:x:y" gives UUID text "abc" and value "x:y".
                int firstColon = strFilter.indexOf(":");
                // Rejects a missing colon (-1), a colon at index 0 (no UUID) and a trailing colon
                // (empty value): for "abc:" the colon is at 3, equal to length - 1.
                if (firstColon <= 0 || firstColon >= strFilter.length() - 1) {
                    log.error(MessageFormat.format("Unrecognized format for custom attribute string filter ({0})", strFilter));
                } else {

                    CustomAttributeStringFilter f = new CustomAttributeStringFilter();
                    f.originalParameters = strFilter;
                    f.customAttributeUUID = UUID.valueOf(strFilter.substring(0, firstColon));
                    f.valueFilter = strFilter.substring(firstColon + 1);

                    this.customAttributeStrFilters.add(f);
                }
            }
        }

        // --- Integer
        String[] intCustomAttributes = RestUtils.removeEmptyElements(commonParamWrapper.intCustomAttributes);
        if (null != intCustomAttributes) {

            for (String intFilter : intCustomAttributes) {
                // Every colon splits here and blank tokens are dropped, so "id:gt:5" and
                // "id::gt:5" both yield the three tokens id, gt and 5.
                String[] tokens = RestUtils.removeEmptyElements(intFilter.split(":"));
                if (tokens == null || tokens.length != 3) {
                    log.error(MessageFormat.format("Unrecognized format for custom attribute integer filter ({0})", intFilter));
                } else {

                    // A bad UUID or a non-numeric value such as "id:gt:five" throws inside this
                    // block; the entry is logged and skipped instead of failing the request.
                    try {
                        CustomAttributeIntFilter f = new CustomAttributeIntFilter();
                        f.originalParameters = intFilter;
                        f.customAttributeUUID = UUID.valueOf(tokens[0]);
                        // The comparator is kept as raw text without checking; its meaning is left
                        // to whoever consumes the filter.
                        f.comparator = tokens[1];
                        f.valueFilter = Integer.parseInt(tokens[2]);

                        this.customAttributeIntFilters.add(f);
                    } catch (Exception e) {
                        log.error(MessageFormat.format("Unrecognized format for custom attribute integer filter ({0})", intFilter));
                    }
                }
            }
        }

        // --- Date & time (Timestamp)
        String[] timeCustomAttributes = RestUtils.removeEmptyElements(commonParamWrapper.timeCustomAttributes);
        if (null != timeCustomAttributes) {

            for (String timeFilter : timeCustomAttributes) {

                // Values are milliseconds since the epoch: "id:1000" gives only a start, while
                // "id:1000:2000" gives start Timestamp(1000) and end Timestamp(2000).
                String[] tokens = RestUtils.removeEmptyElements(timeFilter.split(":"));
                if (tokens == null || (tokens.length != 2 && tokens.length != 3)) {
                    log.error(MessageFormat.format("Unrecognized format for custom attribute time filter ({0})", timeFilter));
                } else {

                    try {
                        CustomAttributeTimeFilter f = new CustomAttributeTimeFilter();
                        f.originalParameters = timeFilter;
                        f.customAttributeUUID = UUID.valueOf(tokens[0]);
                        f.fromFilter = new Timestamp(Long.parseLong(tokens[1]));
                        // With two tokens the end stays null, leaving the range open at the top.
                        f.toFilter = tokens.length == 3 ? new Timestamp(Long.parseLong(tokens[2])) : null;

                        this.customAttributeTimeFilters.add(f);
                    } catch (Exception e) {
                        log.error(MessageFormat.format("Unrecognized format for custom attribute time filter ({0})", timeFilter));
                    }
                }
            }
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes alter this object's filters.
     */
    public List<CustomAttributeStringFilter> getStringFilters() {
        return this.customAttributeStrFilters;
    }

    public List<CustomAttributeIntFilter> getIntFilters() {
        return this.customAttributeIntFilters;
    }

    public List<CustomAttributeTimeFilter> getTimeFilters() {
        return this.customAttributeTimeFilters;
    }

    public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions() {
        return this.intExtensions;
    }

    public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions() {
        return this.mediumStringExtensions;
    }

    public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions() {
        return this.stringExtensions;
    }

    public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions() {
        return this.timestampExtensions;
    }

    /**
     * Replaces all four models in one call, with no null checks; the accessors above hand back
     * exactly what was passed.
     */
    public void setExtensionQueryModels(BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions, BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions,
            BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions, BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions) {
        this.intExtensions = intExtensions;
        this.mediumStringExtensions = mediumStringExtensions;
        this.stringExtensions = stringExtensions;
        this.timestampExtensions = timestampExtensions;
    }

    /**
     * The filter classes are inner, not static, so each instance is tied to an enclosing
     * ParamsCustomAttributes; toString gives back the raw parameter text, or "null" if it was
     * never set.
     */
    public abstract class CustomAttributeBaseFilter {
        public String originalParameters;
        public UUID customAttributeUUID;

        @Override
        public String toString() {
            return new StringBuilder().append(this.originalParameters).toString();
        }
    }

    public class CustomAttributeStringFilter extends CustomAttributeBaseFilter {
        public String valueFilter;
    }

    public class CustomAttributeIntFilter extends CustomAttributeBaseFilter {
        public String comparator;
        public int valueFilter;
    }

    public class CustomAttributeTimeFilter extends CustomAttributeBaseFilter {
        public Timestamp fromFilter;
        public Timestamp toFilter;
    }
}
