// Stand-in for the team-server platform's XMLConverter: converts rich text (HTML/XML) to other forms.
package com.ibm.team.foundation.common.text;

public final class XMLConverter {
}
