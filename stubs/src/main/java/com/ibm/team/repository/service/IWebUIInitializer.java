// Stand-in for the team-server platform's IWebUIInitializer: a contribution to the data the web UI gets when it starts.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.json.JSONObject;

public interface IWebUIInitializer {

    JSONObject getInitializationData();
}
