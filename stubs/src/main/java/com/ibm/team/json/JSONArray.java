// Stand-in for the team-server platform's com.ibm.team.json JSONArray: a JSON array as a (raw) list.
package com.ibm.team.json;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class JSONArray extends ArrayList {
    private static final long serialVersionUID = 1L;
}
