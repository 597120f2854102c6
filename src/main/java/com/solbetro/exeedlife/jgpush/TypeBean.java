package com.solbetro.exeedlife.jgpush;

import java.util.List;

/**
 * Where a tapped notification leads on one platform: the route url and the string extras to pass.
 */
class TypeBean {
    private String url;
    private List<ParameterBean> parameter;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ParameterBean> getParameter() {
        return parameter;
    }

    public void setParameter(List<ParameterBean> parameter) {
        this.parameter = parameter;
    }

    /**
     * One extra: its key (name) and value.
     */
    static class ParameterBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
