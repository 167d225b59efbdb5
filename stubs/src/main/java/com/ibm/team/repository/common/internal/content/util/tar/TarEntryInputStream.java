// Stand-in for the team-server platform's TarEntryInputStream: reads the entries of a tar stream one by one.
package com.ibm.team.repository.common.internal.content.util.tar;

public class TarEntryInputStream {
}
