// Stand-in for the team-server platform's LocalRepositoryCommand: a repository tools command run against the local repository.
package com.ibm.team.repotools.commands.local;

import com.ibm.team.repotools.command.AbstractCommand;

public abstract class LocalRepositoryCommand extends AbstractCommand {
}
