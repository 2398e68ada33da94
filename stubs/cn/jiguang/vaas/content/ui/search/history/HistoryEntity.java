// Stand-in for the JG content SDK's core (not served): a past search.
package cn.jiguang.vaas.content.ui.search.history;

public class HistoryEntity {
    private final String history;

    public HistoryEntity(String history) {
        this.history = history;
    }

    public String getHistory() {
        return history;
    }
}
