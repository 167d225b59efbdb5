// Stand-in for the team-server platform's TextDifferencer: a line diff of two texts ("- " removed, "+ " added, "  " kept lines).
package com.ibm.team.foundation.common.textdifferencer;

import org.eclipse.core.runtime.IProgressMonitor;

public final class TextDifferencer {
    private TextDifferencer() {
    }

    public static String diff(String oldText, String newText, IProgressMonitor monitor) {
        String[] a = oldText == null || oldText.isEmpty() ? new String[0] : oldText.split("\r?\n", -1); //$NON-NLS-1$
        String[] b = newText == null || newText.isEmpty() ? new String[0] : newText.split("\r?\n", -1); //$NON-NLS-1$
        int[][] common = new int[a.length + 1][b.length + 1];
        for (int i = a.length - 1; i >= 0; i--) {
            for (int j = b.length - 1; j >= 0; j--) {
                common[i][j] = a[i].equals(b[j]) ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        int j = 0;
        while (i < a.length || j < b.length) {
            if (i < a.length && j < b.length && a[i].equals(b[j])) {
                out.append("  ").append(a[i++]).append('\n'); //$NON-NLS-1$
                j++;
            } else if (i < a.length && (j == b.length || common[i + 1][j] >= common[i][j + 1])) {
                out.append("- ").append(a[i++]).append('\n'); //$NON-NLS-1$
            } else {
                out.append("+ ").append(b[j++]).append('\n'); //$NON-NLS-1$
            }
        }
        return out.toString();
    }
}
