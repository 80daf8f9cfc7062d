package app.json;

import org.json.JSONObject;

import app.json.task.QueuedTask;

/**
 * This holds the last JSON that a SaveTask kept. ResetTask sets it back to null.
 */
public class JsonHolder implements QueuedTask.TaskHolder {
    public JSONObject lastJson;
}
