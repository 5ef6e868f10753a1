/*
 * Payroll message entity with scope fields and two child lists that restrict who sees it: one by
 * cargo and one by classe. Both lists load together with the message, cascade every operation, and
 * delete rows removed from them. funcionarioPodeVerMensagem combines the two lists with the
 * contract type to decide visibility. With no restriction, every contract sees the message.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity(name="RhMensagem")
@Table(name = "rhmensagem")
public class RhMensagemEntity implements EntityDef{

	private static final long serialVersionUID = 2920716147023087094L;
	
	/**
	 * No generator is declared, so the caller must assign the id before persisting.
	 */
	@Id
	private Long id;
	
	private Long entidade;

	private Long exercicio;

	private Long competencia;

	private String tipo;

	private String permanente;

	private String mensagem;
	
	/**
	 * Owned by the child's mensagem field. Taking an entry out of this list deletes its row on
	 * flush because of orphanRemoval.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "mensagem", orphanRemoval = true)
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<RhMensagemCargoEntity> cargos;
	
	/**
	 * Owned by the mensagem field inside each child's embedded id, not by a plain field of the
	 * child.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "id.mensagem", orphanRemoval = true)
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<RhMensagemClasseEntity> classes;
	
	public Long getId() {
		return id;
	}
	
	public Long getEntidade() {
		return entidade;
	}
	
	public Long getExercicio() {
		return exercicio;
	}
	
	public Long getCompetencia() {
		return competencia;
	}
	
	public String getTipo() {
		return tipo;
	}
	
	public String getPermanente() {
		return permanente;
	}
	
	public String getMensagem() {
		return mensagem;
	}
	
	public void setId(Long id) {
		this.id = id;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public void setCompetencia(Long competencia) {
		this.competencia = competencia;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setPermanente(String permanente) {
		this.permanente = permanente;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}
	
	public List<RhMensagemClasseEntity> getClasses() {
		return classes;
	}

	public void setClasses(List<RhMensagemClasseEntity> classes) {
		this.classes = classes;
	}
	
	public List<RhMensagemCargoEntity> getCargos() {
		return cargos;
	}

	public void setCargos(List<RhMensagemCargoEntity> cargos) {
		this.cargos = cargos;
	}

	/**
	 * Identity rests on id alone. Two unsaved messages whose ids are both null compare equal and
	 * hash to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhMensagemEntity other = (RhMensagemEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * True when the classes list has at least one entry.
	 */
	public boolean contemConfiguraoClasse() {
		return !EloListUtils.safeIsEmpty(classes);
	}
	
	/**
	 * True when the cargos list has at least one entry.
	 */
	public boolean contemConfiguraoCargo() {
		return !EloListUtils.safeIsEmpty(cargos);
	}
	
	/**
	 * With both lists empty, everyone may see the message. A funcionario qualifies through a
	 * matching cargo or a matching classe. An estagiario qualifies only through cargo, so a
	 * message restricted only by classe returns false for an estagiario. Any other contract type
	 * is refused once a restriction exists. isFuncionario is tested before isEstagiario.
	 */
	public boolean funcionarioPodeVerMensagem(Contrato contrato) {
		if(EloListUtils.safeIsEmpty(cargos) && EloListUtils.safeIsEmpty(classes)) {
			return true;
		}
		
		if(contrato.isFuncionario()) {
			return this.destinadaAoCargo(contrato.getCargo()) ||
				   this.destinadaAClasse(contrato.getClasse());
		
		}else if(contrato.isEstagiario()) {
			return this.destinadaAoCargo(contrato.getCargo());
		}else {
			return false;
		}
	}
	
	/**
	 * Returns false at once when there are no cargo entries, otherwise true if any entry's cargo
	 * equals the given one under RhCargoEntity.equals.
	 */
	private boolean destinadaAoCargo(RhCargoEntity cargo) {
		return !EloListUtils.safeIsEmpty(this.cargos) && this.cargos.stream()
				.anyMatch(mensagemCargo -> mensagemCargo.getCargo().equals(cargo));
	}
	
	/**
	 * Reaches each entry's classe through its embedded id and compares it with
	 * RhClasseEntity.equals.
	 */
	private boolean destinadaAClasse(RhClasseEntity classe) {
		return !EloListUtils.safeIsEmpty(this.classes) && this.classes.stream()
				.anyMatch(classeMensagem -> classeMensagem.getId().getClasse().equals(classe));
	}
	
	/**
	 * True when the list is empty or no entry holds this cargo. False therefore means adding the
	 * cargo would duplicate an existing entry.
	 */
	public boolean naoExisteCargoAdicionado(RhCargoEntity cargo) {
		return EloListUtils.safeIsEmpty(this.cargos) || this.cargos.stream()
				.noneMatch(msgCargo -> msgCargo.getCargo().equals(cargo));
	}
}
