package br.com.ralronex.unico.rest;

public class UnicoUriHandler {
	private String uriServidor;

    public UnicoUriHandler(String uriServidor) {
        this.uriServidor = uriServidor;
    }

    /**
     * Concatena a URI que será chamada com o objeto de contexto informado e seus parâmetros.
     * @param uriVariableValues - Objetos informados como parâmetros adicionais na sequência, podendo ser passado um valor por parâmetro.
     * @return String - String com URI completa
     */
    public String appendToServerUrl(String uri, Object... uriVariableValues) {
        // uri must not start with "/", or the result gets a double slash.
        StringBuilder uriRetorno = new StringBuilder(uriServidor + "/rest/" + uri);
        for (Object value : uriVariableValues) {
            uriRetorno.append("/").append(value);
        }
        return uriRetorno.toString();
    }
}
