/*
 * Pairs each identification-model constant with a text key held in valor, for example
 * DATA_HABITESE carries "DATA HABITE-SE". setValor replaces that text on the one shared constant.
 */
package br.com.ralronex.tributacao.enumerator;

public enum ModeloIdentificacaoEnum {
  NUMERO_SOCIOS("NUM_SOCIOS"),
  TAXA_LOCALIZACAO("TAXALOCALIZACAO"),
  DATA_HABITESE("DATA HABITE-SE"),
  ATIVIDADE_ESPECIAL("ATIVIDADE_ESPECIAL"),
  RESTRICAOACESSIBILIDADE("RESTRICAO_ACESSIB"),
  RESTRICAOFUNDODEVALE("RESTRICAO_FUNDOVALE"),
  NUM_QUARTOS_HOTEL("NUM_QUARTOS_HOTEL"),
  NUM_APART_HOTEL("NUM_APART_HOTEL"),
  NUM_SUITE_HOTEL("NUM_SUITE_HOTEL");

  private String valor;

  ModeloIdentificacaoEnum(String valor){
    this.valor = valor;
  }

  public String getValor() {
    return valor;
  }

  public void setValor(String valor) {
    this.valor = valor;
  }
}
