/*
 * Maps a row of rhavaliacaodesempenhofluxo, a flow step for an evaluation, tied to an evaluation,
 * an entity and an employee, with a numeric type, a response sequence and free texts. Lombok's
 * @Data generates accessors, equals, hashCode and toString over all instance fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhAvaliacaoDesempenhoFluxo")
@Table(name = "rhavaliacaodesempenhofluxo")
@Data
public class RhAvaliacaoDesempenhoFluxoEntity implements EntityDef {

	private static final long serialVersionUID = -1116494915175801864L;

	private final static long DIRETORIA_HIERARQUICA = 11;
	
	/**
	 * No generator is declared, so the id must be set before the row is persisted.
	 */
	@Id
	private Long idAvaliacaoFluxo;

	@ManyToOne
	@JoinColumn(name = "idavaliacao", referencedColumnName = "idavaliacao")
	private RhAvaliacaoInformacoesEntity avaliacao;

	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;

	private Long fluxo;
	private Long sequenciaFluxo;
	private Long sequenciaResposta;
	private Long tipo;

	@OneToOne
	@JoinColumnsOrFormulas(value = {
		@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity funcionario;
	private String acao;
	private String confreuniao;
	private String observacao;

	/**
	 * The long constant is boxed to Long 11, so equals is true only when tipo holds exactly 11.
	 */
	public boolean isDiretoriaHierarquica() {
		return tipo.equals(DIRETORIA_HIERARQUICA);
	}
}
