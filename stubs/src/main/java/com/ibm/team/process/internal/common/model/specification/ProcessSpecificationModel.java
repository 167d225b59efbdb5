// Stand-in for the team-server platform's ProcessSpecificationModel: a process specification XML parsed into elements that keep their source offsets.
package com.ibm.team.process.internal.common.model.specification;

import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.ProcessElement;
import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsRoleElement;

import com.ibm.team.process.internal.common.model.ModelGenerator;
import com.ibm.team.process.internal.common.model.ModelParsingException;
import com.ibm.team.process.internal.common.model.customization.IterationTypeConfiguration;
import com.ibm.team.process.internal.common.model.settings.BehaviorElement;
import com.ibm.team.process.internal.common.model.settings.BehaviorRoleElement;
import com.ibm.team.process.internal.common.model.settings.ChangeEventConfiguration;
import com.ibm.team.process.internal.common.model.settings.IterationConfiguration;
import com.ibm.team.process.internal.common.model.settings.OperationBehaviorConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionActionElement;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProcessSpecificationModel {
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:.-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')"); //$NON-NLS-1$

    private AbstractElement root;

    /** Parses the XML; answers the failure, or null. */
    public Exception initialize(String xml) {
        try {
            Deque<AbstractElement> open = new ArrayDeque<AbstractElement>();
            int at = 0;
            while ((at = xml.indexOf('<', at)) >= 0) {
                if (xml.startsWith("<!--", at)) { //$NON-NLS-1$
                    at = xml.indexOf("-->", at) + 3; //$NON-NLS-1$
                } else if (xml.startsWith("<![CDATA[", at)) { //$NON-NLS-1$
                    at = xml.indexOf("]]>", at) + 3; //$NON-NLS-1$
                } else if (xml.startsWith("<?", at) || xml.startsWith("<!", at)) { //$NON-NLS-1$ //$NON-NLS-2$
                    at = xml.indexOf('>', at) + 1;
                } else if (xml.startsWith("</", at)) { //$NON-NLS-1$
                    AbstractElement closed = open.pop();
                    int close = xml.indexOf('>', at);
                    String text = xml.substring(closed.getStartTagEndOffset() + 1, at);
                    if (closed.getChildElements().isEmpty() && text.trim().length() > 0) {
                        closed.setCharacterData(text);
                    }
                    closed.setEndOffset(close);
                    at = close + 1;
                } else {
                    int end = tagEnd(xml, at);
                    String tag = xml.substring(at + 1, end);
                    boolean empty = tag.endsWith("/"); //$NON-NLS-1$
                    String body = empty ? tag.substring(0, tag.length() - 1) : tag;
                    String name = body.split("[\\s/>]", 2)[0]; //$NON-NLS-1$
                    Map<String, String> attributes = new LinkedHashMap<String, String>();
                    Matcher m = ATTRIBUTE.matcher(body.substring(name.length()));
                    while (m.find()) {
                        // Attribute values are stored exactly as written between the quotes, so
                        // entity references such as &amp; or &quot; stay undecoded in this stub,
                        // unlike a conforming XML parser, which replaces them in attribute values.
                        attributes.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(4));
                    }
                    AbstractElement element = create(name, open.peek());
                    element.initialize(name, attributes, at, end);
                    if (open.isEmpty()) {
                        this.root = element;
                    } else {
                        open.peek().addChild(element);
                    }
                    if (!empty) {
                        open.push(element);
                    }
                    at = end + 1;
                }
                if (at <= 0) {
                    throw new IllegalArgumentException("Unterminated markup in process specification"); //$NON-NLS-1$
                }
            }
            return null;
        } catch (RuntimeException e) {
            return new ModelParsingException(String.valueOf(e.getMessage()), 0, 0);
        }
    }

    /** Index of the ">" that ends the tag starting at the index (quotes respected). */
    private static int tagEnd(String xml, int start) {
        char quote = 0;
        for (int i = start + 1; i < xml.length(); i++) {
            char c = xml.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == '>') {
                return i;
            }
        }
        throw new IllegalArgumentException("Unterminated tag at " + start); //$NON-NLS-1$
    }

    /** The generator of the model's elements (directives such as offset computation). */
    protected ModelGenerator createModelGenerator() {
        return new ModelGenerator(this);
    }

    private static AbstractElement create(String name, AbstractElement parent) {
        String parentName = parent == null ? null : parent.getName();
        if ("team-configuration".equals(name)) { //$NON-NLS-1$
            return new TeamConfigurationElement();
        }
        if ("behavior".equals(name)) { //$NON-NLS-1$
            return new BehaviorElement();
        }
        if ("role".equals(name) && "behavior".equals(parentName)) { //$NON-NLS-1$ //$NON-NLS-2$
            return new BehaviorRoleElement();
        }
        if ("operation".equals(name) && parent instanceof BehaviorRoleElement) { //$NON-NLS-1$
            return new OperationBehaviorConfiguration();
        }
        if ("change-event".equals(name) && parent instanceof BehaviorElement) { //$NON-NLS-1$
            return new ChangeEventConfiguration();
        }
        if ("data".equals(name) && parent instanceof ProjectConfigurationElement) { //$NON-NLS-1$
            return new DataElement();
        }
        if ("configuration-data".equals(name)) { //$NON-NLS-1$
            return new ConfigurationDataElement();
        }
        if ("development-line".equals(name)) { //$NON-NLS-1$
            return new DevelopmentLineConfiguration();
        }
        if ("iteration".equals(name) && (parent instanceof DevelopmentLineConfiguration || parent instanceof IterationConfiguration)) { //$NON-NLS-1$
            return new IterationConfiguration();
        }
        if ("iteration-type".equals(name)) { //$NON-NLS-1$
            return new IterationTypeConfiguration();
        }
        if ("action".equals(name) && (parent instanceof OperationPermissionsConfiguration || parent instanceof PermissionActionElement)) { //$NON-NLS-1$
            return new PermissionActionElement();
        }
        if ("project-configuration".equals(name)) { //$NON-NLS-1$
            return new ProjectConfigurationElement();
        }
        if ("permissions".equals(name)) { //$NON-NLS-1$
            return new PermissionsElement();
        }
        if ("role".equals(name) && "permissions".equals(parentName)) { //$NON-NLS-1$ //$NON-NLS-2$
            return new PermissionsRoleElement();
        }
        if (parent instanceof PermissionsRoleElement && name.endsWith("operation")) { //$NON-NLS-1$
            return new OperationPermissionsConfiguration();
        }
        return new ProcessElement();
    }

    public AbstractElement getRoot() {
        return this.root;
    }

    /** The team-configuration element, or null. */
    public TeamConfigurationElement getTeamConfiguration() {
        return this.root == null ? null : (TeamConfigurationElement) this.root.getChild("team-configuration"); //$NON-NLS-1$
    }

    /** The project-configuration element, or null. */
    public ProjectConfigurationElement getProjectConfiguration() {
        return this.root == null ? null : (ProjectConfigurationElement) this.root.getChild("project-configuration"); //$NON-NLS-1$
    }
}
