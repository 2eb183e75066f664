package com.zenmevia.underarmour.model.enums

/** The points of a screen's performance trace; text names the metric. */
enum class PERFORMANCE_METRIC(val text: String) {
    VIEW_CREATED("view_created"), DATA_LOADED("data_loaded"), VIEW_RENDERED("view_rendered")
}
