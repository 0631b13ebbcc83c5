(ns scufl2-info.cgibin
  (:require [clojure.data.json :as json]))

(def parts
  "Which type may stand below which, by the segment before its name."
  {"WorkflowBundle" {"workflow" "Workflow"}
   "Workflow" {"in" "InputWorkflowPort" "out" "OutputWorkflowPort" "processor" "Processor"}
   "Processor" {"in" "InputProcessorPort" "out" "OutputProcessorPort"}})

(defn- part
  "The part of `type` at `id`, holding what `segments` name, or nil."
  [type id [kind name & more]]
  (let [node {"@id" id "@type" type}
        child (get-in parts [type kind])]
    (cond (nil? kind) node
          (and child (seq name))
          (some->> (part child (str id kind "/" (.replace (java.net.URLEncoder/encode name "UTF-8") "+" "%20")
                                    (when (parts child) "/"))
                         more)
                   (merge {"name" name})
                   (assoc node (str (.toLowerCase (subs child 0 1)) (subs child 1)))))))

(defn describe
  "The JSON-LD for a PATH_INFO, or nil if it names no SCUFL2 part."
  [path]
  (let [[_ root uuid & more] (.split (str path) "/")]
    (when (and (= root "workflowBundle")
               (try (java.util.UUID/fromString uuid) (catch Exception _)))
      (some->> (part "WorkflowBundle" (str "http://ns.taverna.org.uk/2010/workflowBundle/" uuid "/") more)
               (merge {"@context" {"@vocab" "http://ns.taverna.org.uk/2010/scufl2#"}})))))

(defn -main
  "Answers the CGI request."
  [& _]
  (print (if-let [found (describe (System/getenv "PATH_INFO"))]
           (str "Status: 200 OK\nContent-Type: application/ld+json\n\n"
                (json/write-str found :escape-slash false))
           "Status: 404 Not Found\nContent-Type: text/plain\n\nNot Found"))
  (flush))
