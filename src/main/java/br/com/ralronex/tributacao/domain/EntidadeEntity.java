package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.EntidadeVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DiscriminatorFormula;
import org.hibernate.annotations.Type;

/**
 * Entidade (órgão público) da tabela entidade. As demais entidades a referenciam pela coluna
 * entidade. A subclasse EntidadeAiseEntity (valor "A") acrescenta endereço e parâmetros; como a
 * tabela não tem coluna de tipo, toda linha é lida como "A".
 */
@Entity(name = "Entidade")
@Table(name = "entidade")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorFormula("'A'")
public class EntidadeEntity implements EntityDef, EntidadeInterface {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "entidade")
	private Long id;

	private String nome;

	private String cnpj;

	private String cep;

	private String numero;

	/**
	 * Brasão (imagem) exibido na página de login e nos relatórios.
	 */
	@Lob
	@Type(type = "org.hibernate.type.BinaryType")
	private byte[] brasao;

	/**
	 * "S" na entidade escolhida por padrão no login.
	 */
	@Column(name = "entidadeprincipal", length = 1)
	private String entidadePrincipal;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Código da entidade em texto, usado nos links enviados por e-mail (parâmetro "entidade").
	 */
	public String getCodigo() {
		return id == null ? null : id.toString();
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public byte[] getBrasao() {
		return brasao;
	}

	public void setBrasao(byte[] brasao) {
		this.brasao = brasao;
	}

	public String getEntidadePrincipal() {
		return entidadePrincipal;
	}

	public void setEntidadePrincipal(String entidadePrincipal) {
		this.entidadePrincipal = entidadePrincipal;
	}

	public boolean isEntidadePrincipall() {
		return SimNaoEnum.equalSim(entidadePrincipal);
	}

	/**
	 * Dados da própria entidade; as subclasses completam endereço e cidade.
	 */
	public EntidadeVo toEntidadeVo() {
		EntidadeVo entidadeVo = new EntidadeVo();
		entidadeVo.setId(id);
		entidadeVo.setPrefeitura(nome);
		entidadeVo.setCNPJ(cnpj);
		entidadeVo.setCep(cep);
		entidadeVo.setNumero(numero);
		entidadeVo.setBrasao(brasao);
		entidadeVo.setHomePage("");
		return entidadeVo;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EntidadeEntity)) {
			return false;
		}
		EntidadeEntity other = (EntidadeEntity) obj;
		return id != null && id.equals(other.getId());
	}
}
