/* Stand-in for the GUI-test tool's native playback library (rbtrqmnative.dll) that com.ibm.rqm.adapter.robot.jni.action binds to. */
/*
 * The tool is driven as the adapter drives it: LoginToProject opens a project file (its
 * <TestAssetPath>, else TestAssets beside it), RunScript plays <assets>/Scripts/<name>.rec on a
 * thread (GetState answers 1 while it plays, 0 when idle) and writes the XML log the adapter
 * parses to <assets>/Log/<name>.xml. Script lines understood:
 *   StartApplication "command"            runs the command; ApplicationStart passes on exit code 0
 *   SQALogMessage sqaPass|sqaFail|sqaWarning, "text", "description"
 *   CallScript "name"                     plays another script of the project
 *   DelayFor milliseconds
 * blank lines, ' and Rem comments, Sub/End Sub and Dim are skipped; anything else is logged as a
 * failed line.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <sys/wait.h>
#include <time.h>
#include <unistd.h>

#define STATUS_IDLE 0
#define STATUS_PLAYBACK 1
#define STATUS_LOGIN_PROGRESS 8192
#define MAX_PATH_LEN 4096
#define MAX_CALL_DEPTH 16

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static volatile int state = STATUS_IDLE;
static volatile int abortRequested = 0;
static volatile int monitorEnabled = 0;
static char assetDir[MAX_PATH_LEN];     /* empty while no project is open */
static char scriptName[MAX_PATH_LEN];
static pthread_t player;
static int playerStarted = 0;

static void xmlAttr(FILE *log, const char *name, const char *value)
{
    fprintf(log, " %s=\"", name);
    for (; *value; value++) {
        unsigned char c = (unsigned char) *value;
        if (c == '&') fputs("&amp;", log);
        else if (c == '<') fputs("&lt;", log);
        else if (c == '>') fputs("&gt;", log);
        else if (c == '"') fputs("&quot;", log);
        else if (c < 0x20) fputc(' ', log);
        else fputc(c, log);
    }
    fputc('"', log);
}

static void logEvent(FILE *log, const char *type, const char *script, int line, const char *result, const char *info)
{
    char lineText[16];
    snprintf(lineText, sizeof lineText, "%d", line);
    fprintf(log, "<%s", type);
    xmlAttr(log, "ScriptName", script);
    xmlAttr(log, "ScriptLineNumber", lineText);
    xmlAttr(log, "ScriptVPType", "");
    xmlAttr(log, "Result", result);
    xmlAttr(log, "AdditionalInformation", info);
    fputs("/>\n", log);
    fflush(log);
}

/* Copies the first double-quoted argument after *p into out and moves *p past it; 0 if none. */
static int quotedArg(const char **p, char *out, size_t size)
{
    const char *start = strchr(*p, '"'), *end;
    size_t n;
    if (start == NULL || (end = strchr(start + 1, '"')) == NULL)
        return 0;
    n = (size_t) (end - start - 1);
    if (n >= size)
        n = size - 1;
    memcpy(out, start + 1, n);
    out[n] = '\0';
    *p = end + 1;
    return 1;
}

static int startsWithWord(const char *line, const char *word)
{
    size_t n = strlen(word);
    return strncasecmp(line, word, n) == 0 && (line[n] == '\0' || line[n] == ' ' || line[n] == '\t' || line[n] == '(');
}

static void playScript(FILE *log, const char *name, int depth);

static void playLine(FILE *log, const char *script, int lineNo, const char *line, int depth)
{
    char arg[MAX_PATH_LEN], info[MAX_PATH_LEN + 128];
    const char *p = line;

    if (startsWithWord(line, "StartApplication")) {
        int status;
        if (!quotedArg(&p, arg, sizeof arg)) {
            logEvent(log, "ApplicationStart", script, lineNo, "Fail", "StartApplication needs a quoted command");
            return;
        }
        status = system(arg);
        if (status != -1 && WIFEXITED(status) && WEXITSTATUS(status) == 0) {
            snprintf(info, sizeof info, "Application '%s' ran successfully", arg);
            logEvent(log, "ApplicationStart", script, lineNo, "Pass", info);
        } else {
            snprintf(info, sizeof info, "Application '%s' failed with exit code %d", arg,
                     (status != -1 && WIFEXITED(status)) ? WEXITSTATUS(status) : -1);
            logEvent(log, "ApplicationStart", script, lineNo, "Fail", info);
        }
    } else if (startsWithWord(line, "SQALogMessage")) {
        const char *result = NULL;
        p = line + strlen("SQALogMessage");
        while (*p == ' ' || *p == '\t')
            p++;
        if (strncasecmp(p, "sqaPass", 7) == 0) result = "Pass";
        else if (strncasecmp(p, "sqaFail", 7) == 0) result = "Fail";
        else if (strncasecmp(p, "sqaWarning", 10) == 0) result = "Warning";
        if (result == NULL || !quotedArg(&p, arg, sizeof arg)) {
            logEvent(log, "LogMessage", script, lineNo, "Fail", "SQALogMessage needs sqaPass, sqaFail or sqaWarning and a quoted text");
            return;
        }
        logEvent(log, "LogMessage", script, lineNo, result, arg);
    } else if (startsWithWord(line, "CallScript")) {
        if (!quotedArg(&p, arg, sizeof arg)) {
            logEvent(log, "CallScript", script, lineNo, "Fail", "CallScript needs a quoted script name");
            return;
        }
        if (depth >= MAX_CALL_DEPTH) {
            snprintf(info, sizeof info, "CallScript '%s' nests deeper than %d scripts", arg, MAX_CALL_DEPTH);
            logEvent(log, "CallScript", script, lineNo, "Fail", info);
            return;
        }
        snprintf(info, sizeof info, "Call of script '%s'", arg);
        logEvent(log, "CallScript", script, lineNo, "Pass", info);
        playScript(log, arg, depth + 1);
    } else if (startsWithWord(line, "DelayFor")) {
        long ms = strtol(line + strlen("DelayFor"), NULL, 10);
        for (; ms > 0 && !abortRequested; ms -= 100)
            usleep((ms < 100 ? ms : 100) * 1000);
    } else {
        snprintf(info, sizeof info, "Unknown command at line %d: %s", lineNo, line);
        logEvent(log, "LogMessage", script, lineNo, "Fail", info);
    }
}

static void playScript(FILE *log, const char *name, int depth)
{
    char path[MAX_PATH_LEN], info[MAX_PATH_LEN + 64], buf[8192];
    FILE *in;
    int lineNo = 0;

    snprintf(path, sizeof path, "%s/Scripts/%s.rec", assetDir, name);
    in = fopen(path, "r");
    if (in == NULL) {
        snprintf(info, sizeof info, "Script file '%s' not found", path);
        logEvent(log, "ScriptStart", path, 1, "Fail", info);
        return;
    }
    snprintf(info, sizeof info, "Start command of script '%s' is successful", path);
    logEvent(log, "ScriptStart", path, 1, "Pass", info);
    while (fgets(buf, sizeof buf, in) != NULL) {
        char *line = buf, *end;
        lineNo++;
        if (abortRequested) {
            logEvent(log, "ScriptEnd", path, lineNo, "Fail", "Playback aborted");
            fclose(in);
            return;
        }
        while (*line == ' ' || *line == '\t')
            line++;
        end = line + strlen(line);
        while (end > line && (end[-1] == '\n' || end[-1] == '\r' || end[-1] == ' ' || end[-1] == '\t'))
            *--end = '\0';
        if (*line == '\0' || *line == '\'' || startsWithWord(line, "Rem") || startsWithWord(line, "Sub")
                || startsWithWord(line, "End") || startsWithWord(line, "Dim"))
            continue;
        if (monitorEnabled)
            printf("[playback] %s:%d %s\n", name, lineNo, line);
        playLine(log, path, lineNo, line, depth);
    }
    fclose(in);
    snprintf(info, sizeof info, "End of script '%s'", path);
    logEvent(log, "ScriptEnd", path, lineNo, "Pass", info);
}

static void makeDirs(char *path)
{
    char *p;
    for (p = path + 1; *p; p++) {
        if (*p == '/') {
            *p = '\0';
            mkdir(path, 0755);
            *p = '/';
        }
    }
    mkdir(path, 0755);
}

static void *playback(void *unused)
{
    char logDir[MAX_PATH_LEN], logPath[MAX_PATH_LEN + 16];
    FILE *log;
    (void) unused;

    snprintf(logDir, sizeof logDir, "%s/Log", assetDir);
    makeDirs(logDir);
    snprintf(logPath, sizeof logPath, "%s/%s.xml", logDir, scriptName);
    log = fopen(logPath, "w");
    if (log != NULL) {
        fputs("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Log>\n", log);
        playScript(log, scriptName, 0);
        fputs("</Log>\n", log);
        fclose(log);
    }
    pthread_mutex_lock(&lock);
    state = STATUS_IDLE;
    pthread_mutex_unlock(&lock);
    return NULL;
}

/* Waits for the last playback thread; the caller holds no lock. */
static void joinPlayer(void)
{
    if (playerStarted) {
        pthread_join(player, NULL);
        playerStarted = 0;
    }
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_InitNative(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&lock);
    if (state != STATUS_PLAYBACK)
        state = STATUS_IDLE;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_LoginToProject(JNIEnv *env, jclass cls, jstring jProject)
{
    const char *project;
    char content[65536], *start, *end;
    size_t n;
    FILE *in;

    if (jProject == NULL || state == STATUS_PLAYBACK)
        return -1;
    project = (*env)->GetStringUTFChars(env, jProject, NULL);
    pthread_mutex_lock(&lock);
    state = STATUS_LOGIN_PROGRESS;
    assetDir[0] = '\0';
    in = fopen(project, "r");
    if (in != NULL) {
        n = fread(content, 1, sizeof content - 1, in);
        content[n] = '\0';
        fclose(in);
        start = strstr(content, "<TestAssetPath>");
        end = start ? strstr(start, "</TestAssetPath>") : NULL;
        if (start != NULL && end != NULL && end - start - 15 < MAX_PATH_LEN) {
            start += 15;
            memcpy(assetDir, start, (size_t) (end - start));
            assetDir[end - start] = '\0';
        } else {
            const char *slash = strrchr(project, '/');
            snprintf(assetDir, sizeof assetDir, "%.*s/TestAssets", slash ? (int) (slash - project) : 1, slash ? project : ".");
        }
    }
    state = STATUS_IDLE;
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, jProject, project);
    return assetDir[0] ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_RunScript(JNIEnv *env, jclass cls, jstring jScript)
{
    const char *script;
    int ret = -1;

    if (jScript == NULL || state == STATUS_PLAYBACK || assetDir[0] == '\0')
        return -1;
    joinPlayer();
    script = (*env)->GetStringUTFChars(env, jScript, NULL);
    pthread_mutex_lock(&lock);
    snprintf(scriptName, sizeof scriptName, "%s", script);
    abortRequested = 0;
    state = STATUS_PLAYBACK;
    if (pthread_create(&player, NULL, playback, NULL) == 0) {
        playerStarted = 1;
        ret = 0;
    } else {
        state = STATUS_IDLE;
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, jScript, script);
    return ret;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_AbortPlayback(JNIEnv *env, jclass cls)
{
    if (state != STATUS_PLAYBACK)
        return -1;
    abortRequested = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_GetState(JNIEnv *env, jclass cls)
{
    return state;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_CloseRobot(JNIEnv *env, jclass cls)
{
    if (state == STATUS_PLAYBACK)
        abortRequested = 1;
    joinPlayer();
    pthread_mutex_lock(&lock);
    assetDir[0] = '\0';
    state = STATUS_IDLE;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_EnablePlaybackMonitor(JNIEnv *env, jclass cls)
{
    monitorEnabled = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_rqm_adapter_robot_jni_action_DisablePlaybackMonitor(JNIEnv *env, jclass cls)
{
    monitorEnabled = 0;
    return 0;
}
