/*
 * Declares storage and lookup of PessoaEntity records, chiefly by CPF/CNPJ, optionally combined
 * with name, birth date or unique id. Results come as single entities, lists, id lists or pages.
 * It also declares sequence, save, flush and refresh operations and access to a person's main
 * address.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.type.elodate.EloDate;

import java.util.List;

public interface RepositoryPessoa extends RepositoryDef {

    /**
     * Returns a single PessoaEntity for a CPF/CNPJ, while carregaPessoasPorCpfCnpj returns every
     * match as a list.
     */
    public PessoaEntity carregaPessoaPorCpfCnpj(String cpfCnpj);
    
    public PessoaEntity carregaPessoaPorCnpjCpfNome(String cpfCnpj, String nome);
    
    public List<PessoaEntity> carregaPessoasPorCpfCnpj(String cpfCnpj);

    public List<PessoaEntity> carregaListaPessoaPorCpfCnpjNome(String cpfCnpj, String nome);

    public Long getSequence();

    public PessoaEntity loadByUniqueKey(Long id);

    /**
     * pagina and tamanho are Integer page controls; the other CPF/CNPJ and name lookups declared
     * here are unpaged.
     */
    public Page<PessoaEntity> carregarListaPessoaPaginadoPorNomeCnpjCpf(String cpfCnpj, String nome, Integer pagina, Integer tamanho);

    public PessoaEntity carregaPessoaMaisAntigaPorCpfCnpj(String cpfCnpj);

    public void flush();

    public PessoaEntity refresh(PessoaEntity pessoa);

    public PessoaEntity carregarPessoaPorCpfEDataNascimento(String cpfCnpj, EloDate dataNascimento);

    /**
     * Returns a boxed Boolean, so the result type can hold null as well as true or false.
     */
    public Boolean existemPessoasAtivasCnpjCpf(String cpfCnpj);

    public PessoaEntity loadByUniqueKeyClone(Long idPessoa);

    /**
     * Returns only the Long ids, not the entities, for the same CPF/CNPJ and name criteria as
     * carregaListaPessoaPorCpfCnpjNome.
     */
    public List<Long> carregaListaPessoaIDPorCpfCnpjNome(String cpfCnpj, String nome);
    
    public PessoaEntity saveOrUpdate(PessoaEntity pessoa);
    
    /**
     * O endereço principal da pessoa (o de menor sequência); null sem endereços.
     */
    public EnderecoPessoaEntity getEnderecoPessoa(PessoaEntity pessoa);

    /**
     * As pessoas físicas (CPF de 11 dígitos), por nome.
     */
    public List<PessoaEntity> carregarListaPessoasFisica();

}
