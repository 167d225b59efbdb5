// Stand-in for the web UI framework's AbstractBootstrapProperties: what an application tells the web UI bootstrap about itself.
package net.galbenia.ajax;

import java.util.Locale;

public abstract class AbstractBootstrapProperties {

    public abstract String getDiscoveryServiceUrl(String contextRoot);

    public abstract String getFrontsideUrl();

    public abstract String getApplicationName(Locale locale);

    public abstract String getApplicationIdentifier();

    public abstract String getApplicationVersion(Locale locale);

    public abstract String getApplicationDescription(Locale locale);

    public abstract String getApplicationIconUrl();

    public abstract String getApplicationAuthToken();
}
