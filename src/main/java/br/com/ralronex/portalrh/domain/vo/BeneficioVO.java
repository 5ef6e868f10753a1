/*
 * Describes one benefit grant for an employee, with holder and dependent counts and values, bound
 * to and from JSON by Jackson. Every field carries a @JsonProperty name, so the JSON keys are the
 * lowercase or underscored names shown rather than the Java field names, both when reading and
 * when writing.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

public class BeneficioVO implements Serializable {

  private static final long serialVersionUID = -1784077524821720649L;

  /**
   * The grant date stays as the text received, with no parsing, while dataTermino below is a Date
   * converted by Jackson's date handling.
   */
  @JsonProperty("dataconcessao")
  private String dataConcessao;

  /**
   * identificadorbeneficio, beneficio and concessaobeneficio are three separate numeric keys, and
   * no link between them is enforced here.
   */
  @JsonProperty("identificadorbeneficio")
  private Long identificadorBeneficio;

  @JsonProperty("nome")
  private String nome;

  @JsonProperty("desc_beneficio")
  private String desc_beneficio;

  /**
   * The Java name is singular while the JSON key is valordependentes; the getter and setter follow
   * the field name, and Jackson ties them to the annotated key.
   */
  @JsonProperty("valordependentes")
  private Double valorDependente;

  @JsonProperty("entidade")
  private Long entidade;

  @JsonProperty("beneficio")
  private Long beneficio;

  @JsonProperty("valortitular")
  private Double valorTitular;

  @JsonProperty("datatermino")
  private Date dataTermino;

  @JsonProperty("matricula")
  private Long matricula;

  @JsonProperty("qtddependentes")
  private Long qtdDependentes;

  @JsonProperty("concessaobeneficio")
  private Long concessaoBeneficio;

  @JsonProperty("qtdtitular")
  private Long qtdtitular;

  /**
   * Explicit no-argument constructor that Jackson uses to create the object before filling its
   * fields.
   */
  public BeneficioVO() {}

  public String getDataConcessao() {
    return dataConcessao;
  }

  public void setDataConcessao(String dataConcessao) {
    this.dataConcessao = dataConcessao;
  }

  public Long getIdentificadorBeneficio() {
    return identificadorBeneficio;
  }

  public void setIdentificadorBeneficio(Long identificadorBeneficio) {
    this.identificadorBeneficio = identificadorBeneficio;
  }

  public String getNome() {
    return nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public String getDesc_beneficio() {
    return desc_beneficio;
  }

  public void setDesc_beneficio(String desc_beneficio) {
    this.desc_beneficio = desc_beneficio;
  }

  public Double getValorDependente() {
    return valorDependente;
  }

  public void setValorDependente(Double valorDependente) {
    this.valorDependente = valorDependente;
  }

  public Long getEntidade() {
    return entidade;
  }

  public void setEntidade(Long entidade) {
    this.entidade = entidade;
  }

  public Long getBeneficio() {
    return beneficio;
  }

  public void setBeneficio(Long beneficio) {
    this.beneficio = beneficio;
  }

  public Double getValorTitular() {
    return valorTitular;
  }

  public void setValorTitular(Double valorTitular) {
    this.valorTitular = valorTitular;
  }

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public Long getQtdDependentes() {
		return qtdDependentes;
	}

	public void setQtdDependentes(Long qtdDependentes) {
		this.qtdDependentes = qtdDependentes;
	}

	public Long getConcessaoBeneficio() {
		return concessaoBeneficio;
	}

	public void setConcessaoBeneficio(Long concessaoBeneficio) {
		this.concessaoBeneficio = concessaoBeneficio;
	}

	public Long getQtdtitular() {
		return qtdtitular;
	}

	public void setQtdtitular(Long qtdtitular) {
		this.qtdtitular = qtdtitular;
	}

}
