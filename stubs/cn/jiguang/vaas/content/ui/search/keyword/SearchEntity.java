// Stand-in for the JG content SDK's core (not served): typed search text, or a suggestion offered for it.
package cn.jiguang.vaas.content.ui.search.keyword;

public class SearchEntity {
    private final String keyword;
    private final String suggestion;

    /** suggestion is null for typed text. */
    public SearchEntity(String keyword, String suggestion) {
        this.keyword = keyword;
        this.suggestion = suggestion;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
