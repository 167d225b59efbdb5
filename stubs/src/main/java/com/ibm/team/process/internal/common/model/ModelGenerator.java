// Stand-in for the team-server platform's ModelGenerator: builds the elements of a process specification model while it is parsed.
package com.ibm.team.process.internal.common.model;

import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import java.util.HashMap;
import java.util.Map;

public class ModelGenerator {
    private final ProcessSpecificationModel model;

    private final Map<String, Object> directives = new HashMap<String, Object>();

    public ModelGenerator(ProcessSpecificationModel model) {
        this.model = model;
    }

    public ProcessSpecificationModel getModel() {
        return this.model;
    }

    public void setDirective(String name, Object value) {
        this.directives.put(name, value);
    }

    public Object getDirective(String name) {
        return this.directives.get(name);
    }
}
