/*
 * Maps table rhagrupregionalrespons with a caller-assigned id, an entidade link, a funcionario
 * link on (entidade, matricula), a date range and a plain regional value. Lombok generates
 * accessors, equals and hashCode over every non-static field.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Entity(name = "RhAgrupamentoRegionalResponsavel")
@Table(name = "rhagrupregionalrespons")
@Getter
@Setter
@EqualsAndHashCode
public class RhAgrupamentoRegionalResponsavelEntity implements EntityDef {

  private static final long serialVersionUID = 1L;

  @Id
  private Long idAgrupamentoResponsavel;

  @ManyToOne
  @JoinColumn(name = "entidade", referencedColumnName = "entidade")
  private EntidadeAiseEntity entidade;

  /**
   * Both join columns are insertable=false and updatable=false, so this association only reads;
   * the entidade column is written through the entidade field.
   */
  @ManyToOne
  @JoinColumns({@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
                @JoinColumn(name = "matricula", referencedColumnName = "matricula", insertable = false, updatable = false)})
  private RhFuncionarioEntity funcionario;

  private Date dataInicio;

  private Date dataFim;

  private Long regional;

}
